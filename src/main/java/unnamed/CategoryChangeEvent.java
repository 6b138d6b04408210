package unnamed;

/**
 * The selected course category changed.
 */
public class CategoryChangeEvent {
    private int categoryId;

    public CategoryChangeEvent(int categoryId) {
        this.categoryId = categoryId;
    }
}
