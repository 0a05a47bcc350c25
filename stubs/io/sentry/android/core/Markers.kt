// Stand-in for the minified Sentry Android names P_2 (the callback run after a window's first draw) and w_2 (a value
// the window-callback runnable is given but does not keep).
package io.sentry.android.core

interface P_2 : Runnable

interface w_2
