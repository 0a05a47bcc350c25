/*
 * Ensures beacon/ exists under dir, empties its entries, and returns it.
 */
package app.beacon

import java.io.File

suspend fun clearBeaconDir(dir: File): File = File(dir, "beacon/").run {
    mkdir()
    listFiles()?.forEach(File::delete)
    this
}
