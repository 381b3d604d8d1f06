// Stand-in for the USB camera library (com.jiangdg.ausbc): its capture button, only inflated.
package com.jiangdg.ausbc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CaptureMediaView(context: Context, attrs: AttributeSet?) : View(context, attrs)
