package com.melvinia.beacon.internal.presentation.ui.article.rating;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/** Forwards every touch event to the given layout and consumes it. */
public final class ArticleRatingTouchListener implements View.OnTouchListener {
  public final LinearLayout layout;

  public ArticleRatingTouchListener(final LinearLayout layout) {
    this.layout = layout;
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent motionEvent) {
    layout.onTouchEvent(motionEvent);
    // Returns true whatever the layout returns, so the view's own onTouchEvent never runs for
    // these events.
    return true;
  }
}
