// Stand-in for androidx.appcompat.app.AlertDialog.Builder under the name the decompiled help widget gives it,
// A.AlertDialogBuilder: the real builder.
package A

import android.content.Context
import androidx.appcompat.app.AlertDialog

class AlertDialogBuilder(context: Context) : AlertDialog.Builder(context)
