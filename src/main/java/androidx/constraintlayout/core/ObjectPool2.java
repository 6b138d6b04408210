/*
 * Keeps released objects in a fixed-size array used as a stack: release pushes at index size and
 * acquire pops from the top, so the last object released is handed out first.
 */
package androidx.constraintlayout.core;

public class ObjectPool2<T> implements Pools.Pool<T> {
    public final Object[] pool;

    public int size;

    public ObjectPool2(int maxSize){
        if(maxSize <= 0)
            throw new IllegalArgumentException("The max pool size must be > 0");


        pool = new Object[maxSize];
    }

    @Override
    public void releaseAll(T[] objects, int length) {
        int start = 0;
        // Clamps length to the array, so a length of 10 with 4 objects copies 4; once the pool is
        // full, the remaining objects are dropped without an error.
        int realLength = length > objects.length ? objects.length : length;
        for (int i = start; i < realLength; ++i) {
            var object = objects[i];
            if(size  < pool.length){
                pool[size] = object;
                size++;
            }
        }
    }

    @Override
    public T acquire(){
        if(size > 0){
            @SuppressWarnings("unchecked")
            final T obj = (T)pool[--size];
            pool[size] = null;
            return obj;
        }else{
            return null;
        }
    }

    @Override
    public boolean release(T object){
        if(size  < pool.length){
            pool[size] = object;
            size++;
            return true;
        }else{
            return false;
        }
    }
}
