// Stand-in for dev.hotwire:turbo (not served): an activity that hosts Turbo navigation through its delegate.
package dev.hotwire.turbo.activities

import dev.hotwire.turbo.delegates.TurboActivityDelegate

interface TurboActivity {
    var delegate: TurboActivityDelegate
}
