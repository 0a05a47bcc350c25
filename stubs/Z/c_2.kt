// Stand-in for the minified androidx.compose.ui.graphics.drawscope.DrawScope (Z.c_2): the real DrawScope, as the type
// the decompiled draw lambdas cast their receiver to.
package Z

import androidx.compose.ui.graphics.drawscope.DrawScope

interface c_2 : DrawScope
