// Stand-in for the minified Glance name layout.n_2: Glance's RowScope (the app only names the type).
package androidx.glance.layout

typealias n_2 = RowScope
