package resources;

import android.content.Context;
import android.content.res.Resources;

import beacon.store.SessionStore;
import com.melvinia.beacon.internal.core.model.LabelsApi;

/**
 * The widget's texts: a string resource the host app translated or overrode wins, then the label the
 * help desk configured, then the resource itself. The labels are those of the config held when the
 * resolver was made. Callers know the labels as config, labels, theme, strings and stringResources,
 * and the lookup as resolve, get and getString.
 */
public final class StringResolver {
    public final Context context;
    public final LabelsApi labels;

    public StringResolver(Context context, SessionStore store) {
        this.context = context;
        this.labels = store.getConfigWithOverrides().getLabels();
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public LabelsApi getLabels() {
        return labels;
    }

    public LabelsApi getConfig() {
        return labels;
    }

    public LabelsApi getTheme() {
        return labels;
    }

    public LabelsApi getStrings() {
        return labels;
    }

    public LabelsApi getStringResources() {
        return labels;
    }

    /**
     * The text for [id]: the resource when it differs from the English default [defaultEn] (the host
     * app translated or overrode it), else the configured [label] when it is not blank, else the
     * resource.
     */
    public String resolve(int id, String label, String defaultEn) {
        String resource = context.getString(id);
        if (!resource.equals(defaultEn)) {
            return resource;
        }
        if (label != null && !label.trim().isEmpty()) {
            return label;
        }
        return resource;
    }

    public String get(int id, String label, String defaultEn) {
        return resolve(id, label, defaultEn);
    }

    public String getString(int id, String label, String defaultEn) {
        return resolve(id, label, defaultEn);
    }
}
