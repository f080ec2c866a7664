package unnamed;

public class ViewModelProviderImpl {
}
