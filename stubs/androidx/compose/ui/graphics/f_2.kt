// Stand-in for the minified Compose UI name graphics.f_2. R8 merged two classes under this name, and the decompiled
// code uses both: AndroidPaint (the no-argument constructor; the app's CanvasDrawScope reads its fields b..f and calls
// its setters B..L) and Room's RoomOpenHelper (the four-argument constructor the generated databases pass to
// SupportSQLiteOpenHelper.Configuration as its callback). The paint side hands on to a real AndroidPaint, the helper
// side to a real RoomOpenHelper. The callback version of a paint-only instance is never read.
package androidx.compose.ui.graphics

import androidx.compose.ui.boxOf
import androidx.compose.ui.rawInt
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class f_2 private constructor(version: Int, private val openHelper: RoomOpenHelper?) :
    SupportSQLiteOpenHelper.Callback(version), N {

    /** AndroidPaint(). */
    constructor() : this(1, null)

    /** RoomOpenHelper(configuration, delegate, identityHash, legacyHash). */
    constructor(
        configuration: DatabaseConfiguration,
        delegate: RoomOpenHelper.Delegate,
        identityHash: String,
        legacyHash: String,
    ) : this(delegate.version, RoomOpenHelper(configuration, delegate, identityHash, legacyHash))

    override fun onConfigure(db: SupportSQLiteDatabase) = helper().onConfigure(db)

    override fun onCreate(db: SupportSQLiteDatabase) = helper().onCreate(db)

    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        helper().onUpgrade(db, oldVersion, newVersion)

    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        helper().onDowngrade(db, oldVersion, newVersion)

    override fun onOpen(db: SupportSQLiteDatabase) = helper().onOpen(db)

    private fun helper(): RoomOpenHelper = checkNotNull(openHelper) { "f_2 built as a paint is no open helper" }

    /** The real AndroidPaint. */
    val paint: Paint by lazy { Paint() }

    private var colorFilter: v_2? = null
    private var pathEffect: i_2? = null

    /** The blend mode (raw). */
    val b: Int
        get() = rawInt(paint.blendMode)

    /** The platform android.graphics.Paint. */
    val c: Any
        get() = paint.asFrameworkPaint()

    /** The shader. */
    val d: android.graphics.Shader?
        get() = paint.shader

    /** The color filter. */
    val e: v_2?
        get() = colorFilter

    /** The path effect. */
    val f: i_2?
        get() = pathEffect

    /** alpha = value. */
    fun B(alpha: Float) {
        paint.alpha = alpha
    }

    /** blendMode = value (raw). */
    fun C(blendMode: Int) {
        paint.blendMode = boxOf(blendMode)
    }

    /** color = value (packed). */
    fun D(color: Long) {
        paint.color = Color(color.toULong())
    }

    /** colorFilter = value. */
    fun E(filter: v_2?) {
        colorFilter = filter
        paint.colorFilter = filter
    }

    /** filterQuality = value (raw). */
    fun F(filterQuality: Int) {
        paint.filterQuality = boxOf(filterQuality)
    }

    /** pathEffect = value. */
    fun G(effect: i_2?) {
        pathEffect = effect
        paint.pathEffect = effect?.real
    }

    /** shader = value. */
    fun H(shader: android.graphics.Shader?) {
        paint.shader = shader
    }

    /** strokeCap = value (raw). */
    fun I(cap: Int) {
        paint.strokeCap = boxOf(cap)
    }

    /** strokeJoin = value (raw). */
    fun J(join: Int) {
        paint.strokeJoin = boxOf(join)
    }

    /** strokeWidth = value. */
    fun K(width: Float) {
        paint.strokeWidth = width
    }

    /** style = value (raw PaintingStyle). */
    fun L(style: Int) {
        paint.style = boxOf(style)
    }

    /** strokeCap (raw). */
    fun r(): Int = rawInt(paint.strokeCap)

    /** strokeJoin (raw). */
    fun s(): Int = rawInt(paint.strokeJoin)
}
