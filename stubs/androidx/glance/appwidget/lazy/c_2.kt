// Stand-in for the minified Glance name appwidget.lazy.c_2: Glance's LazyItemScope (the app only names the type).
package androidx.glance.appwidget.lazy

typealias c_2 = LazyItemScope
