/*
 * Distinguishes the two database operations in sync logging: insert-or-update and delete.
 */
package com.evberio.heycalendar.library.sync.data.log

enum class SyncDbOp {
  Upsert,
  Delete
}
