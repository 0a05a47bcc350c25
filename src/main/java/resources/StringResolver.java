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
    private static final String NAME = "{{ name }}";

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
     * default. Callers fill a name in for the resource's {{ name }} in the label and the default.
     */
    public String resolve(int id, String label, String defaultEn) {
        String resource = context.getString(id);
        if (!isDefault(resource, defaultEn)) {
            return resource;
        }
        if (label != null && !label.trim().isEmpty()) {
            return label;
        }
        return defaultEn;
    }

    /** Whether [resource] reads as [defaultEn], whatever name the default has for its {{ name }}. */
    private static boolean isDefault(String resource, String defaultEn) {
        int name = resource.indexOf(NAME);
        if (name < 0) {
            return resource.equals(defaultEn);
        }
        String before = resource.substring(0, name);
        String after = resource.substring(name + NAME.length());
        return defaultEn.length() >= before.length() + after.length() && defaultEn.startsWith(before) && defaultEn.endsWith(after);
    }

    public String get(int id, String label, String defaultEn) {
        return resolve(id, label, defaultEn);
    }

    public String getString(int id, String label, String defaultEn) {
        return resolve(id, label, defaultEn);
    }
}
