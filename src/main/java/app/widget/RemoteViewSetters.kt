/*
 * One-line wrappers that pass a view id, a setter method name and a value unchanged to the
 * matching RemoteViews setter. RemoteViews records each call and invokes the method named by
 * methodName on that view when the views are applied. The variants differ only in how the value is
 * given: as a direct value, a resource id, a theme attribute in styleId, a number with a unit, or
 * a pair for light and night mode.
 */
package app.widget

import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.drawable.Icon
import android.widget.RemoteViews

/** Invokes the SDK's public remote view setter APIs one property at a time. */
internal object RemoteViewSetters {
    fun setBlendMode(remoteViews: RemoteViews, viewId: Int, methodName: String, blendMode: BlendMode?) {
        remoteViews.setBlendMode(viewId, methodName, blendMode)
    }

    /**
     * This overload treats value as a string resource id, not as text.
     */
    fun setCharSequence(remoteViews: RemoteViews, viewId: Int, methodName: String, value: Int) {
        remoteViews.setCharSequence(viewId, methodName, value)
    }

    /**
     * styleId names a theme attribute that is resolved to text when the views are applied; the
     * other Attr wrappers work the same way for colors, color lists and dimensions.
     */
    fun setCharSequenceAttr(remoteViews: RemoteViews, viewId: Int, methodName: String, styleId: Int) {
        remoteViews.setCharSequenceAttr(viewId, methodName, styleId)
    }

    fun setColor(remoteViews: RemoteViews, viewId: Int, methodName: String, value: Int) {
        remoteViews.setColor(viewId, methodName, value)
    }

    fun setColorAttr(remoteViews: RemoteViews, viewId: Int, methodName: String, styleId: Int) {
        remoteViews.setColorAttr(viewId, methodName, styleId)
    }

    /**
     * RemoteViews.setColorInt takes a light-mode color and then a night-mode color, so topColor
     * and bottomColor are passed in that order.
     */
    fun setColorInt(remoteViews: RemoteViews, viewId: Int, methodName: String, topColor: Int, bottomColor: Int) {
        remoteViews.setColorInt(viewId, methodName, topColor, bottomColor)
    }

    /**
     * colors is a resource id of a color state list, not a color value.
     */
    fun setColorStateListId(remoteViews: RemoteViews, viewId: Int, methodName: String, colors: Int) {
        remoteViews.setColorStateList(viewId, methodName, colors)
    }

    fun setColorStateList(remoteViews: RemoteViews, viewId: Int, methodName: String, value: ColorStateList?) {
        remoteViews.setColorStateList(viewId, methodName, value)
    }

    fun setColorStateListPair(
        remoteViews: RemoteViews,
        viewId: Int,
        methodName: String,
        colorStateList: ColorStateList?,
        nightColorStateList: ColorStateList?,
    ) {
        // The second list is used when the device is in night mode.
        remoteViews.setColorStateList(viewId, methodName, colorStateList, nightColorStateList)
    }

    fun setColorStateListAttr(remoteViews: RemoteViews, viewId: Int, methodName: String, styleId: Int) {
        remoteViews.setColorStateListAttr(viewId, methodName, styleId)
    }

    /**
     * typedValueData is read in the TypedValue unit given by unit, so 16f with
     * TypedValue.COMPLEX_UNIT_DIP means 16 dp.
     */
    fun setFloatDimenUnit(remoteViews: RemoteViews, viewId: Int, methodName: String, typedValueData: Float, unit: Int) {
        remoteViews.setFloatDimen(viewId, methodName, typedValueData, unit)
    }

    fun setFloatDimen(remoteViews: RemoteViews, viewId: Int, methodName: String, dimenId: Int) {
        remoteViews.setFloatDimen(viewId, methodName, dimenId)
    }

    fun setFloatDimenAttr(remoteViews: RemoteViews, viewId: Int, methodName: String, styleId: Int) {
        remoteViews.setFloatDimenAttr(viewId, methodName, styleId)
    }

    fun setIconPair(remoteViews: RemoteViews, viewId: Int, methodName: String, value: Icon?, nightValue: Icon?) {
        remoteViews.setIcon(viewId, methodName, value, nightValue)
    }

    /**
     * The same as setFloatDimenUnit, but the target method receives the size converted to an int.
     */
    fun setIntDimenUnit(remoteViews: RemoteViews, viewId: Int, methodName: String, typedValueData: Float, unit: Int) {
        remoteViews.setIntDimen(viewId, methodName, typedValueData, unit)
    }

    fun setIntDimen(remoteViews: RemoteViews, viewId: Int, methodName: String, dimenId: Int) {
        remoteViews.setIntDimen(viewId, methodName, dimenId)
    }

    fun setIntDimenAttr(remoteViews: RemoteViews, viewId: Int, methodName: String, styleId: Int) {
        remoteViews.setIntDimenAttr(viewId, methodName, styleId)
    }

}
