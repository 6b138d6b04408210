package unnamed;

/**
 * Asks the course list to reload one category.
 */
public class CategoryRefreshEvent {
    private Integer categoryId;

    public CategoryRefreshEvent(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }
}
