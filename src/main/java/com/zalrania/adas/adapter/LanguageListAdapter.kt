/*
 * Binds each LanguageBean to a list row that shows its name, with a check image visible only for
 * the selected entry. Rows slide in from the bottom as they appear.
 */
package com.zalrania.adas.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrania.adas.R
import com.zalrania.adas.bean.LanguageBean

class LanguageListAdapter(data: MutableList<LanguageBean>) : BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.item_language_list, data) {
    init {
        setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom)
    }
    override fun convert(helper: BaseViewHolder, item: LanguageBean) {
        var ivPhoto = helper.getView<ImageView>(R.id.ivPhoto)
        helper.setText(R.id.tvText,item.name)
        // Any value other than true hides the image. INVISIBLE rather than GONE keeps the image's
        // space in the row layout.
        if (item.isSelect==true){
            ivPhoto.visibility=View.VISIBLE
        }else{
            ivPhoto.visibility=View.INVISIBLE
        }
    }
}
