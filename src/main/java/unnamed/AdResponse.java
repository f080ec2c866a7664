/*
 * Value holder for one ad response: the mediation adapter class name, the response ID, an extras
 * bundle, the response of the ad source that loaded, and the list of all ad source responses. All
 * five fields are set once in the constructor. equals and hashCode use all five fields. toString
 * writes the object as pretty-printed JSON, with a Bundle-aware adapter factory registered so the
 * extras can be serialized.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the details of one ad response. The SerializedName keys are the field names toString() prints.
 */
public final class AdResponse {
    @SerializedName("Mediation Adapter Class Name")
    private final String mediationAdapterClassName;
    @SerializedName("Response ID")
    private final String responseId;
    @SerializedName("Response Extras")
    private final Bundle responseExtras;
    @SerializedName("Loaded Ad Source Response Info")
    private final AdSourceResponse loadedAdSourceResponseInfo;
    @SerializedName("Ad Source Responses")
    private final List<AdSourceResponse> adSourceResponses;

    public AdResponse(String str, String str2, Bundle bundle, AdSourceResponse adSourceResponse, List list) {
        this.mediationAdapterClassName = str;
        this.responseId = str2;
        this.responseExtras = bundle;
        this.loadedAdSourceResponseInfo = adSourceResponse;
        this.adSourceResponses = list;
    }

    public final List getAdSourceResponses() {
        return this.adSourceResponses;
    }

    public final String getMediationAdapterClassName() {
        return this.mediationAdapterClassName;
    }

    public final String getResponseId() {
        return this.responseId;
    }


    /**
     * Only another AdResponse can be equal. Fields are compared with null-tolerant equality in
     * declaration order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdResponse)) {
            return false;
        }
        AdResponse adResponse = (AdResponse) obj;
        if (!Intrinsics.areEqual(this.mediationAdapterClassName, adResponse.mediationAdapterClassName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseId, adResponse.responseId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseExtras, adResponse.responseExtras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loadedAdSourceResponseInfo, adResponse.loadedAdSourceResponseInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.adSourceResponses, adResponse.adSourceResponses);
    }

    /**
     * Folds the fields with the usual multiply-by-31 scheme. The two strings and the loaded source
     * response count as 0 when null, but responseExtras and adSourceResponses are called directly
     * and must be non-null here. For example, with both strings null the first partial is 0, so
     * hashCode2 is extras.hashCode()*31.
     */
    @Override
    public final int hashCode() {
        int hashCode;
        String str = this.mediationAdapterClassName;
        int i = 0;
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        String str2 = this.responseId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        int hashCode2 = (this.responseExtras.hashCode() + (((hashCode * 31) + i) * 31)) * 31;
        AdSourceResponse adSourceResponse = this.loadedAdSourceResponseInfo;
        int i2 = 0;
        if (adSourceResponse != null) {
            i2 = adSourceResponse.hashCode();
        }
        return this.adSourceResponses.hashCode() + ((hashCode2 + i2) * 31);
    }

    @Override
    public final String toString() {
        JsonBuilder builder = new JsonBuilder();
        builder.registerFactory(new AndroidBundleTypeAdapterFactory());
        builder.prettyPrint();
        // serializeNulls is switched on before create(), so the builder is configured for null
        // fields too, not only set ones.
        builder.serializeNulls = true;
        return builder.create().toJson(this);
    }
}
