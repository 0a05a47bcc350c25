/*
 * Carries the InputContentInfoWrapper that CommitContentConnection hands to its listener, in one
 * final field.
 */
package app.ime;

import content.InputContentInfoWrapper;

public final class CommitContentInfo {

    public final InputContentInfoWrapper info;

    public CommitContentInfo(InputContentInfoWrapper info) {
        this.info = info;
    }
}
