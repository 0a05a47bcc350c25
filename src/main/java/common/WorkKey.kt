package common

/** A work's id and generation (WorkManager's generational id), as the scheduling code keys work. */
class WorkKey(@JvmField val id: String, @JvmField val generation: Int)
