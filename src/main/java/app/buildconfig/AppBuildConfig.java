/*
 * Immutable value holding the app's identity (id, version code and name, build type) and the
 * device's SDK level, maker, model and security patch. Every field is final and set once in the
 * constructor. equals, hashCode and toString each walk the eight fields in declaration order.
 * isDebugBuild derives its answer from buildType alone.
 */
package app.buildconfig;

import app.util.ConcatUtil;

import androidx.compose.foundation.text.m_2;

public final class AppBuildConfig {

    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final String buildType;
    public final int androidSdkLevel;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String securityPatch;

    /**
     * No argument is checked, but the String fields must be non-null, since equals and hashCode
     * call methods on them directly.
     */
    public AppBuildConfig(String applicationId, int versionCode, String versionName, String buildType, int androidSdkLevel, String deviceManufacturer, String deviceModel, String securityPatch) {
        this.applicationId = applicationId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.buildType = buildType;
        this.androidSdkLevel = androidSdkLevel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.securityPatch = securityPatch;
    }

    /**
     * True for a debug build. Such a build keeps Sentry off and lets Turbo and Strada log.
     */
    public final boolean isDebugBuild() {
        // Calling equals on the literal makes a null buildType give false. The match is exact:
        // "debug" gives true, while "Debug" or "release" give false.
        return "debug".equals(this.buildType);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppBuildConfig)) {
            return false;
        }
        AppBuildConfig other = (AppBuildConfig) o;
        other.getClass();
        // Fields are compared in declaration order and the first mismatch returns false. The ints
        // use != and the Strings use equals.
        if (!this.applicationId.equals(other.applicationId)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (!this.versionName.equals(other.versionName)) {
            return false;
        }
        if (!this.buildType.equals(other.buildType)) {
            return false;
        }
        if (this.androidSdkLevel != other.androidSdkLevel) {
            return false;
        }
        if (!this.deviceManufacturer.equals(other.deviceManufacturer)) {
            return false;
        }
        if (!this.deviceModel.equals(other.deviceModel)) {
            return false;
        }
        return this.securityPatch.equals(other.securityPatch);
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed seed, Boolean.hashCode(false) times 31, and folds in all
        // eight fields that equals compares, with securityPatch's hash added last.
        int hash = m_2.c(Boolean.hashCode(false) * 31, 31, this.applicationId);
        int hash1 = m_2.c(m_2.c(ConcatUtil.combineHashInt(this.versionCode, hash, 31), 31, this.versionName), 31, this.buildType);
        int hash2 = m_2.c(m_2.c(ConcatUtil.combineHashInt(this.androidSdkLevel, hash1, 31), 31, this.deviceManufacturer), 31, this.deviceModel);
        return this.securityPatch.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order as name=value pairs separated by commas. The final
        // call appends securityPatch followed by the closing parenthesis.
        StringBuilder sb = new StringBuilder("AppBuildConfig(debug=false, applicationId=");
        sb.append(this.applicationId);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", buildType=");
        sb.append(this.buildType);
        sb.append(", androidSdkLevel=");
        sb.append(this.androidSdkLevel);
        sb.append(", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", securityPatch=");
        return ConcatUtil.appendTwoStrings(sb, this.securityPatch, ")");
    }
}
