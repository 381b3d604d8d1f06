// Stand-in for the USB camera library (com.jiangdg.ausbc): its GLSurfaceView preview view, only inflated.
package com.jiangdg.ausbc.widget

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

class AspectRatioGLSurfaceView(context: Context, attrs: AttributeSet?) : GLSurfaceView(context, attrs), IAspectRatio
