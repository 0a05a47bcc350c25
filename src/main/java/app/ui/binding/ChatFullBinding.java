/*
 * Binds the full chat screen's inflated layout to typed fields. bind searches the root view for
 * each required child in a fixed order, tracking the id currently sought, and throws a
 * NullPointerException naming the first one not found. The rating confirmation children are
 * searched inside their own container and wrapped in an AttachmentBinding of variant 0. Eight
 * looked-up views must exist but are not stored, and the root MotionLayout fills both rootLayout
 * and motionLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melvinia.beacon.internal.presentation.common.widget.AgentsView;
import com.melvinia.common.view.AvatarView;
import com.melvinia.beacon.internal.presentation.common.widget.EndedView;
import com.melvinia.beacon.internal.presentation.common.widget.ErrorView;
import com.melvinia.beacon.internal.presentation.common.widget.chat.ChatComposerBottomBar;
import com.melvinia.beacon.ui.R;

import chat.ChatNotification;
import binding.RootProvider;

/**
 * Every field is final and set only by the constructor, so a binding keeps the same view
 * references for its whole life once bind returns.
 */
public final class ChatFullBinding implements RootProvider {

    /**
     * When built through bind this is the same object as motionLayout, since bind passes the cast
     * root for both parameters.
     */
    public final MotionLayout rootLayout;
    public final AvatarView assignedAgent;
    public final TextView assignedAgentName;
    public final ImageView backButton;
    public final Button doneButton;
    public final ImageView exitButton;
    public final Button noThanksButton;
    public final ChatComposerBottomBar bottomBar;
    public final EndedView endedView;
    public final RecyclerView historyRecycler;
    public final ErrorView errorView;
    public final MotionLayout motionLayout;
    public final AvatarView ratingAssignedAgent;
    /**
     * Typed as plain View, like draggableArea, feedbackDivider and headerCollapsible, so the
     * layout may use any view class for these ids without a cast failing in bind.
     */
    public final View ratingBackground;
    public final CoordinatorLayout snackCoordinator;
    public final View draggableArea;
    public final View feedbackDivider;
    public final AgentsView headerAvatars;
    public final View headerCollapsible;
    public final ImageView headerCurve;
    public final LottieAnimationView negativeRating;
    public final LottieAnimationView neutralRating;
    public final LottieAnimationView positiveRating;
    /**
     * In bind, its root is the ConstraintLayout found as ratingConfirmationView. attachmentIcon
     * holds the confirmation button, attachmentName holds the message text and downloadingLoader
     * holds the title text.
     */
    public final AttachmentBinding ratingConfirmation;
    public final TextView ratingCharCount;
    public final EditText feedbackEdit;
    public final TextView feedbackReadOnly;
    public final TextView ratingTitle;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView toolbarHeader;

    /**
     * Stores each argument in the order given, without checks. Many parameters share a type: six
     * TextView, four ImageView, four View and three LottieAnimationView. Swapping two of the same
     * type still compiles but binds the wrong view to a field.
     */
    public ChatFullBinding(MotionLayout rootLayout,
            AvatarView assignedAgent,
            TextView assignedAgentName,
            ImageView backButton,
            Button doneButton,
            ImageView exitButton,
            Button noThanksButton,
            ChatComposerBottomBar bottomBar,
            EndedView endedView,
            RecyclerView historyRecycler,
            ErrorView errorView,
            MotionLayout motionLayout,
            AvatarView ratingAssignedAgent,
            View ratingBackground,
            CoordinatorLayout snackCoordinator,
            View draggableArea,
            View feedbackDivider,
            AgentsView headerAvatars,
            View headerCollapsible,
            ImageView headerCurve,
            LottieAnimationView negativeRating,
            LottieAnimationView neutralRating,
            LottieAnimationView positiveRating,
            AttachmentBinding ratingConfirmation,
            TextView ratingCharCount,
            EditText feedbackEdit,
            TextView feedbackReadOnly,
            TextView ratingTitle,
            TextView subtitle,
            TextView title,
            ImageView toolbarHeader) {
        this.rootLayout = rootLayout;
        this.assignedAgent = assignedAgent;
        this.assignedAgentName = assignedAgentName;
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.exitButton = exitButton;
        this.noThanksButton = noThanksButton;
        this.bottomBar = bottomBar;
        this.endedView = endedView;
        this.historyRecycler = historyRecycler;
        this.errorView = errorView;
        this.motionLayout = motionLayout;
        this.ratingAssignedAgent = ratingAssignedAgent;
        this.ratingBackground = ratingBackground;
        this.snackCoordinator = snackCoordinator;
        this.draggableArea = draggableArea;
        this.feedbackDivider = feedbackDivider;
        this.headerAvatars = headerAvatars;
        this.headerCollapsible = headerCollapsible;
        this.headerCurve = headerCurve;
        this.negativeRating = negativeRating;
        this.neutralRating = neutralRating;
        this.positiveRating = positiveRating;
        this.ratingConfirmation = ratingConfirmation;
        this.ratingCharCount = ratingCharCount;
        this.feedbackEdit = feedbackEdit;
        this.feedbackReadOnly = feedbackReadOnly;
        this.ratingTitle = ratingTitle;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbarHeader = toolbarHeader;
    }

    /**
     * Walks forty lookups in a fixed order: thirty-six against rootView and four against the
     * rating confirmation container. It returns only when every one of them is non-null. id is
     * reassigned before each search against rootView, so whichever path reaches a throw has the id
     * of the view last sought.
     */
    public static ChatFullBinding bind(View rootView) {
        // This is the first lookup. A null here skips the whole labeled block at once, so the
        // final throw reports assignedAgent.
        int id = R.id.assignedAgent;
        AvatarView assignedAgent = (AvatarView) ChatNotification.findChildViewById(id, rootView);
        // A missing view after the rating confirmation block is reported with the root view's id
        missingView:
        {
            // No null test below has an else branch. A failure leaves every enclosing if, reaches
            // the end of the labeled block and falls to the final throw, with id still naming the
            // view just sought.
            if (assignedAgent != null) {
                // The error message names the resource id, not the field. For most views the two
                // match, but several below differ, which matters when reading a crash report.
                id = R.id.assignedAgentName;
                TextView assignedAgentName = (TextView) ChatNotification.findChildViewById(id, rootView);
                if (assignedAgentName != null) {
                    // bottomAnchor and bottomPadding must be present for bind to succeed, yet
                    // neither is passed to the constructor, so no field keeps them.
                    id = R.id.bottomAnchor;
                    Space bottomAnchor = (Space) ChatNotification.findChildViewById(id, rootView);
                    if (bottomAnchor != null) {
                        // Example: if this Space is missing, id still holds R.id.bottomPadding
                        // when the final throw runs, so the message names bottomPadding rather
                        // than bottomAnchor.
                        id = R.id.bottomPadding;
                        Space bottomPadding = (Space) ChatNotification.findChildViewById(id, rootView);
                        if (bottomPadding != null) {
                            // The id is btnBack while the field is backButton; the same pattern
                            // holds for btnDone, btnExit and btnNoThanks. If a view with this id
                            // exists but is not an ImageView, the cast throws ClassCastException
                            // instead of the missing-view NullPointerException.
                            id = R.id.btnBack;
                            ImageView backButton = (ImageView) ChatNotification.findChildViewById(id, rootView);
                            if (backButton != null) {
                                // btnDone and btnNoThanks must be Button instances, while btnBack
                                // and btnExit must be ImageView instances. A layout change to
                                // another widget class makes the matching cast fail.
                                id = R.id.btnDone;
                                Button doneButton = (Button) ChatNotification.findChildViewById(id, rootView);
                                if (doneButton != null) {
                                    id = R.id.btnExit;
                                    ImageView exitButton = (ImageView) ChatNotification.findChildViewById(id, rootView);
                                    if (exitButton != null) {
                                        id = R.id.btnNoThanks;
                                        Button noThanksButton = (Button) ChatNotification.findChildViewById(id, rootView);
                                        if (noThanksButton != null) {
                                            // The id chatBottomBar fills the field bottomBar. The
                                            // view must be a ChatComposerBottomBar or a subclass
                                            // of it for the cast to pass.
                                            id = R.id.chatBottomBar;
                                            ChatComposerBottomBar bottomBar = (ChatComposerBottomBar) ChatNotification.findChildViewById(
                                                    id, rootView);
                                            if (bottomBar != null) {
                                                // The ids chatEndedView, chatHistoryRecycler and
                                                // chatMessageErrorView fill the fields endedView,
                                                // historyRecycler and errorView, each cast to its
                                                // declared class.
                                                id = R.id.chatEndedView;
                                                EndedView endedView = (EndedView) ChatNotification.findChildViewById(id, rootView);
                                                if (endedView != null) {
                                                    id = R.id.chatHistoryRecycler;
                                                    RecyclerView historyRecycler = (RecyclerView) ChatNotification.findChildViewById(
                                                            id, rootView);
                                                    if (historyRecycler != null) {
                                                        // This is the twelfth and last lookup before the
                                                        // root is cast.
                                                        id = R.id.chatMessageErrorView;
                                                        ErrorView errorView = (ErrorView) ChatNotification.findChildViewById(id, rootView);
                                                        if (errorView != null) {
                                                            // The root cast happens only after twelve child
                                                            // lookups have succeeded. A root that is not a
                                                            // MotionLayout but lacks one of those children
                                                            // reports the missing child; one that has all twelve
                                                            // fails here with ClassCastException.
                                                            MotionLayout rootLayout = (MotionLayout) rootView;
                                                            // This is a second AvatarView, kept in
                                                            // ratingAssignedAgent and separate from
                                                            // assignedAgent. Both ids must resolve.
                                                            id = R.id.chatRatingAssignedAgent;
                                                            AvatarView ratingAssignedAgent = (AvatarView) ChatNotification.findChildViewById(
                                                                    id, rootView);
                                                            if (ratingAssignedAgent != null) {
                                                                id = R.id.chatRatingViewBackground;
                                                                // The id chatRatingViewBackground fills
                                                                // ratingBackground. No cast is applied, so any view
                                                                // class with this id is accepted; the same holds for
                                                                // draggableArea, feedbackDivider,
                                                                // headerCollapsibleSection and
                                                                // ratingConfirmationView.
                                                                View ratingBackground = ChatNotification.findChildViewById(
                                                                        id, rootView);
                                                                if (ratingBackground != null) {
                                                                    // This must be a CoordinatorLayout, kept in the
                                                                    // field snackCoordinator.
                                                                    id = R.id.chatSnackCoordinator;
                                                                    CoordinatorLayout snackCoordinator = (CoordinatorLayout) ChatNotification.findChildViewById(
                                                                            id, rootView);
                                                                    if (snackCoordinator != null) {
                                                                        // draggableArea and feedbackDivider are found and
                                                                        // stored as plain View. A null for either still ends
                                                                        // bind through the final throw.
                                                                        id = R.id.draggableArea;
                                                                        View draggableArea = ChatNotification.findChildViewById(
                                                                                id, rootView);
                                                                        if (draggableArea != null) {
                                                                            id = R.id.feedbackDivider;
                                                                            View feedbackDivider = ChatNotification.findChildViewById(
                                                                                    id, rootView);
                                                                            if (feedbackDivider != null) {
                                                                                // The three guidelines, checked bottom, end, then
                                                                                // start, must each exist and be Guideline instances,
                                                                                // but none is passed to the constructor.
                                                                                id = R.id.guidelineChatRatingBottom;
                                                                                Guideline guidelineChatRatingBottom = (Guideline) ChatNotification.findChildViewById(
                                                                                        id, rootView);
                                                                                if (guidelineChatRatingBottom != null) {
                                                                                    id = R.id.guidelineChatRatingEnd;
                                                                                    Guideline guidelineChatRatingEnd = (Guideline) ChatNotification.findChildViewById(
                                                                                            id, rootView);
                                                                                    if (guidelineChatRatingEnd != null) {
                                                                                        id = R.id.guidelineChatRatingStart;
                                                                                        Guideline guidelineChatRatingStart = (Guideline) ChatNotification.findChildViewById(
                                                                                                id, rootView);
                                                                                        if (guidelineChatRatingStart != null) {
                                                                                            // handle must exist as an ImageView for bind to
                                                                                            // succeed, though the binding keeps no field for it.
                                                                                            id = R.id.handle;
                                                                                            ImageView handle = (ImageView) ChatNotification.findChildViewById(
                                                                                                    id, rootView);
                                                                                            if (handle != null) {
                                                                                                // The id headerAvatars fills the field of the same
                                                                                                // name and must be an AgentsView.
                                                                                                id = R.id.headerAvatars;
                                                                                                AgentsView headerAvatars = (AgentsView) ChatNotification.findChildViewById(
                                                                                                        id, rootView);
                                                                                                if (headerAvatars != null) {
                                                                                                    // The id headerCollapsibleSection fills
                                                                                                    // headerCollapsible, and headerCurvedSection below
                                                                                                    // fills headerCurve. A crash report uses the longer
                                                                                                    // resource names.
                                                                                                    id = R.id.headerCollapsibleSection;
                                                                                                    View headerCollapsible = ChatNotification.findChildViewById(
                                                                                                            id, rootView);
                                                                                                    if (headerCollapsible != null) {
                                                                                                        id = R.id.headerCurvedSection;
                                                                                                        ImageView headerCurve = (ImageView) ChatNotification.findChildViewById(
                                                                                                                id, rootView);
                                                                                                        if (headerCurve != null) {
                                                                                                            // The three rating animations are looked up
                                                                                                            // negative, neutral, then positive, each as a
                                                                                                            // LottieAnimationView. A missing one is reported by
                                                                                                            // its own id, since id is reassigned before each
                                                                                                            // search.
                                                                                                            id = R.id.negativeRating;
                                                                                                            LottieAnimationView negativeRating = (LottieAnimationView) ChatNotification.findChildViewById(
                                                                                                                    id, rootView);
                                                                                                            if (negativeRating != null) {
                                                                                                                id = R.id.neutralRating;
                                                                                                                LottieAnimationView neutralRating = (LottieAnimationView) ChatNotification.findChildViewById(
                                                                                                                        id, rootView);
                                                                                                                if (neutralRating != null) {
                                                                                                                    id = R.id.positiveRating;
                                                                                                                    LottieAnimationView positiveRating = (LottieAnimationView) ChatNotification.findChildViewById(
                                                                                                                            id, rootView);
                                                                                                                    if (positiveRating != null) {
                                                                                                                        // The confirmation container is searched from
                                                                                                                        // rootView. If it is absent, the final throw reports
                                                                                                                        // this id, since the child lookups below use a
                                                                                                                        // separate variable.
                                                                                                                        id = R.id.ratingConfirmationView;
                                                                                                                        View ratingConfirmationView = ChatNotification.findChildViewById(
                                                                                                                                id, rootView);
                                                                                                                        if (ratingConfirmationView != null) {
                                                                                                                            // The four confirmation children use their own
                                                                                                                            // variable, confirmationId, and are searched within
                                                                                                                            // ratingConfirmationView instead of rootView. Their
                                                                                                                            // ids therefore only need to exist under that
                                                                                                                            // container, and id keeps naming the container
                                                                                                                            // throughout this block.
                                                                                                                            int confirmationId = R.id.ratingConfirmationButton;
                                                                                                                            Button ratingConfirmationButton = (Button) ChatNotification.findChildViewById(
                                                                                                                                    confirmationId,
                                                                                                                                    ratingConfirmationView);
                                                                                                                            // Unlike the outer steps, a null among these four
                                                                                                                            // children bypasses the labeled block's end and
                                                                                                                            // reaches the confirmation throw directly below
                                                                                                                            // them.
                                                                                                                            if (ratingConfirmationButton != null) {
                                                                                                                                // The icon is required like the other three
                                                                                                                                // children, yet it is not handed to
                                                                                                                                // AttachmentBinding.
                                                                                                                                confirmationId = R.id.ratingConfirmationIcon;
                                                                                                                                ImageView ratingConfirmationIcon = (ImageView) ChatNotification.findChildViewById(
                                                                                                                                        confirmationId,
                                                                                                                                        ratingConfirmationView);
                                                                                                                                // The message and title, checked in that order, must
                                                                                                                                // both be TextView instances. They become
                                                                                                                                // attachmentName and downloadingLoader of the
                                                                                                                                // confirmation binding.
                                                                                                                                if (ratingConfirmationIcon != null) {
                                                                                                                                    confirmationId = R.id.ratingConfirmationMessage;
                                                                                                                                    TextView ratingConfirmationMessage = (TextView) ChatNotification.findChildViewById(
                                                                                                                                            confirmationId,
                                                                                                                                            ratingConfirmationView);
                                                                                                                                    if (ratingConfirmationMessage
                                                                                                                                            != null) {
                                                                                                                                        confirmationId = R.id.ratingConfirmationTitle;
                                                                                                                                        TextView ratingConfirmationTitle = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                confirmationId,
                                                                                                                                                ratingConfirmationView);
                                                                                                                                        if (ratingConfirmationTitle
                                                                                                                                                != null) {
                                                                                                                                            // Variant 0 makes AttachmentBinding.getRoot cast its
                                                                                                                                            // root to ConstraintLayout, the same class this line
                                                                                                                                            // casts to. The button, message and title fill the
                                                                                                                                            // attachmentIcon, attachmentName and
                                                                                                                                            // downloadingLoader slots, in that order.
                                                                                                                                            AttachmentBinding ratingConfirmation = new AttachmentBinding(
                                                                                                                                                    (ConstraintLayout) ratingConfirmationView,
                                                                                                                                                    ratingConfirmationButton,
                                                                                                                                                    ratingConfirmationMessage,
                                                                                                                                                    ratingConfirmationTitle,
                                                                                                                                                    0);
                                                                                                                                            // From here on a missing view leaves the nested ifs
                                                                                                                                            // and reaches the break below, not the confirmation
                                                                                                                                            // throw. The id ratingFeedbackCharCount fills
                                                                                                                                            // ratingCharCount.
                                                                                                                                            id = R.id.ratingFeedbackCharCount;
                                                                                                                                            TextView ratingCharCount = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                    id, rootView);
                                                                                                                                            if (ratingCharCount
                                                                                                                                                    != null) {
                                                                                                                                                // The id ratingFeedbackEditMode fills feedbackEdit
                                                                                                                                                // and must be an EditText. The read-only counterpart
                                                                                                                                                // below is a TextView stored as feedbackReadOnly.
                                                                                                                                                id = R.id.ratingFeedbackEditMode;
                                                                                                                                                EditText feedbackEdit = (EditText) ChatNotification.findChildViewById(
                                                                                                                                                        id, rootView);
                                                                                                                                                if (feedbackEdit
                                                                                                                                                        != null) {
                                                                                                                                                    id = R.id.ratingFeedbackReadOnly;
                                                                                                                                                    TextView feedbackReadOnly = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                            id, rootView);
                                                                                                                                                    if (feedbackReadOnly
                                                                                                                                                            != null) {
                                                                                                                                                        // The id ratingViewTitle fills ratingTitle, which is
                                                                                                                                                        // distinct from the screen title looked up two steps
                                                                                                                                                        // later.
                                                                                                                                                        id = R.id.ratingViewTitle;
                                                                                                                                                        TextView ratingTitle = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                                id, rootView);
                                                                                                                                                        if (ratingTitle
                                                                                                                                                                != null) {
                                                                                                                                                            // The id subtitle1 fills the field subtitle, so a
                                                                                                                                                            // missing subtitle is reported as subtitle1.
                                                                                                                                                            id = R.id.subtitle1;
                                                                                                                                                            TextView subtitle = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                                    id, rootView);
                                                                                                                                                            if (subtitle
                                                                                                                                                                    != null) {
                                                                                                                                                                id = R.id.title;
                                                                                                                                                                TextView title = (TextView) ChatNotification.findChildViewById(
                                                                                                                                                                        id, rootView);
                                                                                                                                                                if (title
                                                                                                                                                                        != null) {
                                                                                                                                                                    // toolbarHeader is the last view stored in a field.
                                                                                                                                                                    // Only topSpacing is checked after it.
                                                                                                                                                                    id = R.id.toolbarHeader;
                                                                                                                                                                    ImageView toolbarHeader = (ImageView) ChatNotification.findChildViewById(
                                                                                                                                                                            id, rootView);
                                                                                                                                                                    if (toolbarHeader
                                                                                                                                                                            != null) {
                                                                                                                                                                        // topSpacing is the last required view. Like the
                                                                                                                                                                        // Spaces near the start, it must exist but is not
                                                                                                                                                                        // stored.
                                                                                                                                                                        id = R.id.topSpacing;
                                                                                                                                                                        Space topSpacing = (Space) ChatNotification.findChildViewById(
                                                                                                                                                                                id, rootView);
                                                                                                                                                                        if (topSpacing
                                                                                                                                                                                != null) {
                                                                                                                                                                            // rootLayout appears twice in this argument list,
                                                                                                                                                                            // once for the rootLayout parameter and once for
                                                                                                                                                                            // motionLayout.
                                                                                                                                                                            return new ChatFullBinding(
                                                                                                                                                                                    rootLayout,
                                                                                                                                                                                    assignedAgent,
                                                                                                                                                                                    assignedAgentName,
                                                                                                                                                                                    backButton,
                                                                                                                                                                                    doneButton,
                                                                                                                                                                                    exitButton,
                                                                                                                                                                                    noThanksButton,
                                                                                                                                                                                    bottomBar,
                                                                                                                                                                                    endedView,
                                                                                                                                                                                    historyRecycler,
                                                                                                                                                                                    errorView,
                                                                                                                                                                                    rootLayout,
                                                                                                                                                                                    ratingAssignedAgent,
                                                                                                                                                                                    ratingBackground,
                                                                                                                                                                                    snackCoordinator,
                                                                                                                                                                                    draggableArea,
                                                                                                                                                                                    feedbackDivider,
                                                                                                                                                                                    headerAvatars,
                                                                                                                                                                                    headerCollapsible,
                                                                                                                                                                                    headerCurve,
                                                                                                                                                                                    negativeRating,
                                                                                                                                                                                    neutralRating,
                                                                                                                                                                                    positiveRating,
                                                                                                                                                                                    ratingConfirmation,
                                                                                                                                                                                    ratingCharCount,
                                                                                                                                                                                    feedbackEdit,
                                                                                                                                                                                    feedbackReadOnly,
                                                                                                                                                                                    ratingTitle,
                                                                                                                                                                                    subtitle,
                                                                                                                                                                                    title,
                                                                                                                                                                                    toolbarHeader);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                            // Reached only when all four confirmation children
                                                                                                                                            // were found but a later view was missing. Breaking
                                                                                                                                            // out of the labeled block skips the confirmation
                                                                                                                                            // throw and lands on the final throw, where id holds
                                                                                                                                            // the later view's id. Falling through instead would
                                                                                                                                            // report confirmationId, which still names
                                                                                                                                            // ratingConfirmationTitle.
                                                                                                                                            break missingView;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }

                                                                                                                            // Reached when one of the four confirmation children
                                                                                                                            // is null. confirmationId names that child and is
                                                                                                                            // resolved through the container's resources.
                                                                                                                            // Example: with the button and icon found but the
                                                                                                                            // message null, confirmationId equals
                                                                                                                            // R.id.ratingConfirmationMessage.
                                                                                                                            String missingId = ratingConfirmationView.getResources()
                                                                                                                                    .getResourceName(
                                                                                                                                            confirmationId);
                                                                                                                            throw new NullPointerException(
                                                                                                                                    "Missing required view with ID: ".concat(
                                                                                                                                            missingId));
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached by a null among the first twenty-eight lookups or through the break.
        // getResourceName turns the int id into its full resource name, of the form
        // package:id/entryName, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the MotionLayout that bind cast from rootView.
     */
    @Override
    public final View getRoot() {
        return (View) this.rootLayout;
    }
}
