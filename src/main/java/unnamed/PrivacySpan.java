package unnamed;

public class PrivacySpan {
}
