/*
 * Bottom sheet dialog offering two escalation choices, keep searching and talk to us, plus a
 * feedback thank-you. The constructor sets up two synchronized lazies, inflates the layout and
 * resolves every required child view into a ChatViewBinding, throwing if any is absent. onCreate
 * then fills the texts from the lazily built StringResolver and styles two images with the lazily
 * built ChatHeaderTheme, so the binding must be complete before the dialog is created. Koin access
 * for the class goes through KoinHolder.
 */
package app.dialog;

import D6.g_2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melvinia.beacon.ui.R;

import app.beacon.ui.ViewUtils;

import kotlin.LazyThreadSafetyMode;

import app.ui.binding.ChatViewBinding;
import app.ui.binding.FeedbackViewBinding;

import di.KoinHolder;

import resources.ChatHeaderTheme;
import resources.StringResolver;

public final class EscalationBottomSheet extends BottomSheetDialog implements S7.a_2 {

    /**
     * Stored as Object. onCreate casts it and reads its value as the StringResolver, which runs
     * StringResolverInitializer on first read.
     */
    public final Object config;
    /**
     * Read the same way, yielding the ChatHeaderTheme applied to two images in onCreate.
     */
    public final Object theme;
    /**
     * Assigned only on the constructor's success path; otherwise the constructor throws, so any
     * built instance has this field set.
     */
    public final ChatViewBinding binding;

    public EscalationBottomSheet(Context context) {
        super(context, R.style.hs_beacon_BottomSheetDialog);
        // SYNCHRONIZED lets each initializer run at most once, even if the value is first read
        // from several threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        config = kotlin.a_2.b(mode, new StringResolverInitializer(this, null, null));
        theme = kotlin.a_2.b(mode, new ThemeInitializer(this, null, null));
        // Inflated with no parent. The root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        View view = View.inflate(context, R.layout.hs_beacon_view_article_rating_bar_negative, null);
        // Bind each required view; the first missing one is reported below.
        int id = R.id.escalationCardSearch;
        CardView cardSearch = (CardView) C7.a_2.v(id, view);
        if (cardSearch != null) {
            id = R.id.escalationCardSearchMessage;
            TextView searchMessage = (TextView) C7.a_2.v(id, view);
            if (searchMessage != null) {
                id = R.id.escalationCardSearchTitle;
                TextView searchTitle = (TextView) C7.a_2.v(id, view);
                if (searchTitle != null) {
                    id = R.id.escalationCardTalk;
                    CardView cardTalk = (CardView) C7.a_2.v(id, view);
                    if (cardTalk != null) {
                        id = R.id.escalationCardTalkMessage;
                        TextView talkMessage = (TextView) C7.a_2.v(id, view);
                        if (talkMessage != null) {
                            id = R.id.escalationCardTalkTitle;
                            TextView talkTitle = (TextView) C7.a_2.v(id, view);
                            if (talkTitle != null) {
                                id = R.id.escalationFeedbackThanks;
                                View feedbackView = C7.a_2.v(id, view);
                                if (feedbackView != null) {
                                    // The included feedback view gets its own FeedbackViewBinding,
                                    // which onCreate uses to reach its text.
                                    FeedbackViewBinding feedbackThanks = FeedbackViewBinding.bind(feedbackView);
                                    id = R.id.escalationOptionsBarrier;
                                    // The barrier only has to exist; it is not kept in the
                                    // binding.
                                    if ((Barrier) C7.a_2.v(id, view) != null) {
                                        id = R.id.escalationSearchIcon;
                                        ImageView searchIcon = (ImageView) C7.a_2.v(id, view);
                                        if (searchIcon != null) {
                                            id = R.id.escalationTalkIcon;
                                            ImageView talkIcon = (ImageView) C7.a_2.v(id, view);
                                            if (talkIcon != null) {
                                                id = R.id.escalationTitle;
                                                TextView title = (TextView) C7.a_2.v(id, view);
                                                if (title != null) {
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    // Reached only when all eleven lookups succeeded.
                                                    // setContentView installs the root, and the return
                                                    // skips the error path.
                                                    binding = new ChatViewBinding(root, cardSearch, searchMessage,
                                                            searchTitle, cardTalk, talkMessage, talkTitle,
                                                            feedbackThanks, searchIcon, talkIcon, title);
                                                    setContentView(root);
                                                    return;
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
        // getResourceName gives the full name in package:type/entry form, ending in something like
        // id/escalationTitle, so the message names the missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Returns the instance held statically by KoinHolder rather than one owned by this dialog.
        return KoinHolder.getKoin();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first read of config builds the StringResolver if no earlier read has done so.
        StringResolver resolver = (StringResolver) ((g_2) config).getValue();
        ChatViewBinding binding = this.binding;
        TextView whatNextView = binding.textView3;
        String escalationWhatNext = resolver.labels.getEscalationWhatNext();
        // Each text is built by resolver.getString from a string resource, the matching custom
        // label from resolver.labels and a literal English default. The same pattern serves all
        // six texts set in this method.
        whatNextView.setText(resolver.getString(R.string.hs_beacon_escalation_whats_next, escalationWhatNext, "What next?"));
        String escalationSearchTitle = resolver.labels.getEscalationSearchTitle();
        String searchTitle = resolver.getString(R.string.hs_beacon_escalation_search_title, escalationSearchTitle,
                "Keep searching");
        binding.subtitleView.setText(searchTitle);
        String escalationSearchText = resolver.labels.getEscalationSearchText();
        String searchText = resolver.getString(R.string.hs_beacon_escalation_search_text, escalationSearchText,
                "Browse our help docs for an answer to your question");
        binding.titleView.setText(searchText);
        String escalationTalkTitle = resolver.labels.getEscalationTalkTitle();
        String talkTitle = resolver.getString(R.string.hs_beacon_escalation_talk_title, escalationTalkTitle,
                "Talk to us");
        binding.textView2.setText(talkTitle);
        String escalationTalkText = resolver.labels.getEscalationTalkText();
        String talkText = resolver.getString(R.string.hs_beacon_escalation_talk_text, escalationTalkText,
                "Talk with a friendly member of our support team");
        binding.textView1.setText(talkText);
        // The feedback view must be a Button in the layout, or this cast throws. It is then used
        // only as a TextView.
        TextView feedbackText = (Button) ((FeedbackViewBinding) binding.escalationFeedbackThanks).feedbackText;
        String escalationThanksFeedback = resolver.labels.getEscalationThanksFeedback();
        feedbackText.setText(resolver.getString(R.string.hs_beacon_escalation_thanks_feedback,
                escalationThanksFeedback, "Thanks for the feedback"));
        ImageView imageView = binding.imageView;
        Object themeLazy = theme;
        // Both reads of the theme lazy return the same ChatHeaderTheme, so the two images get
        // identical styling.
        ViewUtils.applyTheme(imageView, (ChatHeaderTheme) ((g_2) themeLazy).getValue(), true);
        ViewUtils.applyTheme((ImageView) binding.searchIcon, (ChatHeaderTheme) ((g_2) themeLazy).getValue(), true);
    }
}
