/*
 * Callback used by CommitContentConnection: returning true consumes the content, and false lets it
 * pass through.
 */
package app.ime;

import android.os.Bundle;

public interface CommitContentListener {

    boolean onCommitContent(CommitContentInfo inputContentInfo, int i, Bundle bundle);
}
