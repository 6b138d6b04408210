/*
 * A shared pool of up to 30 ItemViewHolder objects. recycle and obtain always use the static POOL,
 * whichever instance they are called on.
 */
package unnamed;

import androidx.core.util.Pools;

public class PooledEntityPool extends Pools.SimplePool<ItemViewHolder<?>> {
	public static final PooledEntityPool POOL = new PooledEntityPool();
	public PooledEntityPool() {
		super(30);
	}

	public void recycle(ItemViewHolder<?> object) {
		try {
			// SimplePool.release throws IllegalStateException for an object that is already
			// pooled. That case is logged here and the object is dropped.
			POOL.release(object);
		}
		catch(IllegalStateException ex) {
			ex.printStackTrace();
		}
	}

	public ItemViewHolder<?> obtain() {
		return POOL.acquire();
	}
}
