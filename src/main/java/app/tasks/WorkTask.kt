/*
 * Packs four unrelated background jobs into one Runnable and picks one by kind when run is called.
 * The three fields hold different objects for each kind, set by the matching constructor, and run
 * casts them back, so a field set for one kind must not be read as another. Kind 0 turns four
 * constraint proxy receivers on or off from intent flags and then finishes the broadcast. Kind 1
 * runs a callable and posts its result through a Handler, and kind 2 hands a token and a
 * definition to a processor. The last kind queries the work specs for a name inside a database
 * transaction and passes the list, or any thrown error, to its payload.
 */
package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Handler
import android.support.v4.media.session.g_2
import androidx.room.a0
import androidx.room.n
import androidx.work.f_2
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.impl.j_2
import androidx.work.impl.p_2
import androidx.work.impl.u_2
import androidx.work.impl.utils.futures.b_2
import app.callbacks.ReplyCallable
import app.callbacks.ReplyConsumer
import app.dispatch.DispatchRunnable
import app.ui.helpers.WorkConverters
import app.ui.helpers.WorkDefinition
import app.ui.helpers.WorkInfoPojo
import app.ui.helpers.WorkSpecDao
import app.ui.helpers.WorkSpecMapper
import app.util.ComponentEnabler
import io.sentry.J0_2
import io.sentry.SpanStatus

/**
 * Runnable whose work depends on [kind]: 0 updates the constraint proxies, 1 posts a callable's
 * result, 2 starts work on a processor, anything else loads the work infos for a unique name.
 */
class WorkTask private constructor(val kind: Int, var payload: Any? = null, var owner: Any? = null, var extra: Any? = null) : Runnable {
    /**
     * Reads every workspec row whose id is listed under the name in extra, making two passes over
     * one cursor. The first pass collects each id as a map key. The tag and progress lists are
     * then filled for all keys at once. The second pass builds one WorkInfoPojo per row. Requires
     * owner to be set to a u_2.
     */
    fun loadWorkSpecs(): List<*> {
        val u = owner as u_2
        val dao: WorkSpecDao = u.c.h()
        // Tracing span around the query. When J0_2.c() or y returns null, the safe calls at the
        // status and finish steps skip it.
        val tag = J0_2.c()?.y("db.sql.room", "androidx.work.impl.model.WorkSpecDao")
        val sql = StringBuilder().run {
            append("SELECT id, state, output, run_attempt_count, generation, required_network_type, requires_charging,")
            append("requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, ")
            append("interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time,")
            append(" period_count, next_schedule_time_override, stop_reason")
            append(" FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")
        }
        // One bind parameter, matching the single ? in the SQL above.
        val statement = androidx.room.d_2.a(1, sql.toString())
        val string_extra = extra as String?
        if (string_extra == null) statement.a0(1) else statement.n(1, string_extra)
        val database = dao.database
        // The read runs in a transaction that the outer finally always ends. The success flag is
        // set only after every row is built, so a read that throws never marks the transaction
        // successful.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        val work_list = try {
            val cursor: Cursor = g_2.J(database, statement, true)
            try {
                val uri_map = HashMap<String, ArrayList<String>>()
                val output_map = HashMap<String, ArrayList<f_2>>()
                while (cursor.moveToNext()) {
                    // Seeds an empty list for each id. A repeated id keeps its first list, so both
                    // rows later share it; for example, ids a, b, a give two keys.
                    uri_map.getOrPut(cursor.getString(0)) { ArrayList<String>() }
                    output_map.getOrPut(cursor.getString(0)) { ArrayList<f_2>() }
                }
                // Rewinds to before the first row so the second loop starts at row 0. Without it
                // the cursor stays past the end and no items are built.
                cursor.moveToPosition(-1)
                // Fills the lists of both maps in place, keyed by the ids gathered above.
                dao.attachTags(uri_map)
                dao.attachProgress(output_map)
                // Capacity equals the row count, one item per row.
                val specs = ArrayList<WorkInfoPojo>(cursor.count)
                while (cursor.moveToNext()) {
                    val id = if (cursor.isNull(0)) null else cursor.getString(0)
                    val state = WorkConverters.toWorkState(cursor.getInt(1))
                    val output = f_2.a(if (cursor.isNull(2)) null else cursor.getBlob(2))
                    val run_attempt_count = cursor.getInt(3)
                    val generation = cursor.getInt(4)
                    val initial_delay = cursor.getLong(13)
                    val interval_duration = cursor.getLong(14)
                    val flex_duration = cursor.getLong(15)
                    val backoff_policy = WorkConverters.toBackoffPolicy(cursor.getInt(16))
                    val backoff_delay_duration = cursor.getLong(17)
                    val last_enqueue_time = cursor.getLong(18)
                    val period_count = cursor.getInt(19)
                    val next_schedule_time_override = cursor.getLong(20)
                    val stop_reason = cursor.getInt(21)
                    val network_type = WorkConverters.toNetworkType(cursor.getInt(5))
                    // Flags are stored as integers, and any nonzero value, such as 1 or 2, reads
                    // as true.
                    val requires_charging = cursor.getInt(6) != 0
                    val requires_device_idle = cursor.getInt(7) != 0
                    val requires_battery_not_low = cursor.getInt(8) != 0
                    val requires_storage_not_low = cursor.getInt(9) != 0
                    val trigger_content_update_delay = cursor.getLong(10)
                    val trigger_max_content_delay = cursor.getLong(11)
                    val content_uri_bytes = if (cursor.isNull(12)) null else cursor.getBlob(12)
                    val content_uri_triggers = WorkConverters.toContentUriTriggers(content_uri_bytes)
                    val constraints = androidx.work.d_2(network_type, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers)
                    // Ids missing from the maps fall back to fresh empty lists.
                    val tags = uri_map[cursor.getString(0)] ?: ArrayList()
                    val progress = output_map[cursor.getString(0)] ?: ArrayList()
                    val item = WorkInfoPojo(id, state, output, initial_delay, interval_duration, flex_duration, constraints, run_attempt_count, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, generation, next_schedule_time_override, stop_reason, tags, progress)
                    specs.add(item)
                }
                database.setTransactionSuccessful()
                tag?.a(SpanStatus.OK)
                specs
            } finally {
                // Cursor and statement are released even when a row fails to convert.
                cursor.close()
                statement.release()
            }
        } finally {
            database.endTransaction()
            tag?.m()
        }
        // The pojo list is mapped by WorkSpecMapper before it is returned, and the cast assumes
        // the mapper yields a List.
        return WorkSpecMapper.mapper.apply(work_list) as List<*>
    }
    override fun run() {
        when(kind) {
            0 -> {
                // Each kind reads the fields as the types its constructor stored; a mismatch
                // throws ClassCastException here.
                val broadcast = extra as BroadcastReceiver.PendingResult
                val context = owner as Context
                val intent = payload as Intent
                try {
                    // An absent extra reads as false, which disables that proxy.
                    val batt_not_low = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batt_charging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storage_low = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val network_state = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val message = "Updating proxies: (BatteryNotLowProxy ($batt_not_low), " +
                            "BatteryChargingProxy ($batt_charging), " +
                            "StorageNotLowProxy ($storage_low), " +
                            "NetworkStateProxy ($network_state), "
                    androidx.work.p_2.d().a(ConstraintProxyUpdateReceiver.a, message)
                    ComponentEnabler.setEnabled(context, BatteryNotLowProxy::class.java, batt_not_low)
                    ComponentEnabler.setEnabled(context, BatteryChargingProxy::class.java, batt_charging)
                    ComponentEnabler.setEnabled(context, StorageNotLowProxy::class.java, storage_low)
                    ComponentEnabler.setEnabled(context, NetworkStateProxy::class.java, network_state)
                } finally {
                    // Finishes the broadcast even when logging or a setEnabled call throws.
                    broadcast.finish()
                }
            }
            1 -> {
                var result: Any? = null
                try {
                    result = (payload as ReplyCallable).call()
                } catch (e: Exception) {
                    // A failing call posts a null result
                }
                // The consumer receives the result on whatever thread runs the Handler in extra.
                val reply = DispatchRunnable(owner as ReplyConsumer, 9, result, false)
                (extra as Handler).post(reply)
            }
            2 -> {
                val processor = payload as j_2
                // Token and definition may be null and are passed on unchanged.
                val token = owner as p_2?
                val work_def = extra as WorkDefinition?
                processor.i(token, work_def)
            }
            else -> {
                val future = payload as b_2
                try {
                    // Any Throwable from the query, including a failed cast, goes to j instead of
                    // escaping run.
                    future.i(loadWorkSpecs())
                } catch (e: Throwable) {
                    future.j(e)
                }
            }
        }
    }
    /**
     * Kind 1 with every field null. Payload, owner and extra must be assigned before run, or the
     * casts there fail.
     */
    constructor() : this(1)
    /**
     * Creates the payload itself, so the query outcome is delivered to an object this task makes
     * and exposes through payload.
     */
    constructor(manager: u_2?, name: String?) : this(3) {
        owner = manager
        extra = name
        payload = b_2()
    }
    /**
     * Stores the intent, context and pending result in the slots that kind 0 reads.
     */
    constructor(pendingResult: BroadcastReceiver.PendingResult?, context: Context?, intent: Intent?) : this(0) {
        payload = intent
        owner = context
        extra = pendingResult
    }
    constructor(processor: j_2, token: p_2?, definition: WorkDefinition?) : this(2) {
        payload = processor
        owner = token
        extra = definition
    }
}
