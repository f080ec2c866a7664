package unnamed;

public class TransferCurveParams {
}
