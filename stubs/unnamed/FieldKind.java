// Stand-in for the Google Mobile Ads SDK's protobuf field type, plain name (obfuscated ads_mobile_sdk classes).
package unnamed;

public interface FieldKind {
}
