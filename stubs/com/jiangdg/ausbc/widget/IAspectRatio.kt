// Stand-in for the USB camera library (com.jiangdg.ausbc): the type of its camera preview views.
package com.jiangdg.ausbc.widget

/**
 * A view that shows a camera's preview; implementations are Views.
 */
interface IAspectRatio
