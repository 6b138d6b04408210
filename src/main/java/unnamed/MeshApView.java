package unnamed;

/**
 * The screen MeshApPre reports to; the presenter calls nothing on it yet.
 */
public interface MeshApView extends BaseView {
}
