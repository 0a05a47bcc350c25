// Stand-in for the minified Room name androidx.room.v_2: RoomDatabase itself (Kotlin callers only).
package androidx.room

typealias v_2 = RoomDatabase
