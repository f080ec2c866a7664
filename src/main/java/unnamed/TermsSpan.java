package unnamed;

public class TermsSpan {
}
