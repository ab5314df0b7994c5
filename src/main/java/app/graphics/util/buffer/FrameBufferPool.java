/*
 * Lazily creates and caches frame buffers that share one width and height, and flips between two
 * of them. getFirst and getSecond build their buffers on first use and tag them with mode 1 and
 * mode 0, while current selects which of the two getCurrent returns and toggle switches it.
 * setSize recycles every buffer through clear when the dimensions change, so the next getter call
 * rebuilds at the new size.
 */
package app.graphics.util.buffer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数据缓存仓库，管理着4个Buffer
 */
public final class FrameBufferPool {
    /**
     * 只在清除时回收的buffer
     */
    public FrameBuffer retainedBuffer;
    /**
     * 未设置模式的buffer
     */
    public FrameBuffer plainBuffer;
    /**
     * 模式为1的buffer
     */
    public FrameBuffer first;
    /**
     * 模式为0的buffer
     */
    public FrameBuffer second;
    /**
     * 获取哪个缓存使用的标志位
     */
    public int current;
    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;

    /**
     * Only the size is stored here; no buffer is allocated until a getter asks for one.
     */
    public FrameBufferPool(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 重置使用的buffer
     */
    public final void resetCurrent() {
        // Setting the flag back to 0 makes getCurrent return the mode-1 buffer again; no buffer is
        // recycled.
        this.current = 0;
    }

    /**
     * 获取模式为1的buffer，不存在时创建
     */
    public final FrameBuffer getFirst() {
        if(this.first == null) {
            // The buffer takes the pool's size at the moment of first access, so a later size
            // change only takes effect after clear() drops it.
            FrameBuffer buffer = new FrameBuffer(this.width, this.height);
            this.first = buffer;
            if(buffer != null) {
                buffer.setMode(1);
            }
        }

        FrameBuffer result = this.first;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * 尺寸发生变化的时候，更新尺寸并清除数据
     */
    public final void setSize(int width, int height) {
        // Example: for a 100x50 pool, setSize(100, 50) does nothing, while setSize(100, 60) stores
        // the new height and recycles every buffer.
        if(width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            this.clear();
        }
    }

    /**
     * 获取当前的buffer
     */
    public final FrameBuffer getCurrent() {
        // A flag of 0 selects the mode-1 buffer stored in first. Any other value selects the
        // mode-0 buffer in second.
        return this.current == 0?this.getFirst():this.getSecond();
    }

    /**
     * 在两个buffer中来回切换
     */
    public final FrameBuffer toggle() {
        // Returns the buffer that becomes current: from 0 it sets 1 and returns second, otherwise
        // it sets 0 and returns first, so two calls land back on the starting buffer.
        if(this.current == 0) {
            this.current = 1;
            return this.getSecond();
        } else {
            this.current = 0;
            return this.getFirst();
        }
    }

    /**
     * 获取模式为0的buffer，不存在时创建
     */
    public final FrameBuffer getSecond() {
        if(this.second == null) {
            FrameBuffer
                buffer = new FrameBuffer(this.width, this.height);
            this.second = buffer;
            if(buffer != null) {
                buffer.setMode(0);
            }
        }

        FrameBuffer result = this.second;
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * 回收并清空所有buffer
     */
    public final void clear() {
        if(this.plainBuffer != null) {
            this.plainBuffer.recycle();
        }

        // Each field is nulled after recycling so the lazy getters allocate fresh buffers instead
        // of handing out recycled ones.
        this.plainBuffer = null;
        if(this.retainedBuffer != null) {
            this.retainedBuffer.recycle();
        }

        this.retainedBuffer = null;
        if(this.second != null) {
            this.second.recycle();
        }

        this.second = null;
        if(this.first != null) {
            this.first.recycle();
        }

        this.first = null;
    }

    /**
     * 获取未设置模式的buffer，不存在时创建
     */
    public final FrameBuffer getPlainBuffer() {
        // This fills the plainBuffer field. retainedBuffer is never created here; clear() only recycles and nulls
        // it.
        if(this.plainBuffer == null) {
            this.plainBuffer = new FrameBuffer(this.width, this.height);
        }

        FrameBuffer result = this.plainBuffer;
        Intrinsics.checkNotNull(result);
        return result;
    }
}
