// Stand-in for the USB camera library (com.jiangdg.ausbc): the TextureView camera preview view.
package com.jiangdg.ausbc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

class AspectRatioTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), IAspectRatio
