package unnamed;

public class MediaPickRequest {
}
