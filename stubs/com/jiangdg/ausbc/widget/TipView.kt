// Stand-in for the USB camera library (com.jiangdg.ausbc): its tip text view, only inflated.
package com.jiangdg.ausbc.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class TipView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
