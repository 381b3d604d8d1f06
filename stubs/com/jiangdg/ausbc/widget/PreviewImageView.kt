// Stand-in for the USB camera library (com.jiangdg.ausbc): its album preview image, only inflated.
package com.jiangdg.ausbc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PreviewImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs)
