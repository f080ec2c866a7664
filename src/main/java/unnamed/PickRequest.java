package unnamed;

public class PickRequest {
}
