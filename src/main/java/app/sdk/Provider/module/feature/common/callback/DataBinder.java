package app.sdk.Provider.module.feature.common.callback;

import app.sdk.Provider.module.feature.common.data.Label;
import app.sdk.Provider.module.feature.common.status.Status;
import kotlin.jvm.internal.Intrinsics;

/**
 * @param <Q> 绑定目标类型
 * @param <P> 注册器回调类型
 */
public abstract class DataBinder<Q extends DataBinder.SessionHolder, P extends DataBinder.ActionListener> {
    public Label label;
    /**
     * Public, so it can be set without setTarget; attach uses it as is.
     */
    public Q target;
    public ActionRegistry<P> registry;

    /**
     * 执行数据绑定
     */
    public abstract void bind(Q target);

    /**
     * 设置注册器
     *
     * @param registry 注册器
     */
    public final void setRegistry(ActionRegistry<P> registry) {
        this.registry = registry;
    }

    /**
     * 获取注册器
     *
     * @return 注册器
     */
    public final ActionRegistry<P> getRegistry() {
        ActionRegistry<P> registry = this.registry;

        // Checked on every read rather than on set: reading it throws while none is set.
        Intrinsics.checkNotNull(registry);

        return registry;
    }

    /**
     * 设置标签
     *
     * @param label 标签
     */
    public final void setLabel(Label label) {
        this.label = label;
    }

    /**
     * 获取标签
     *
     * @return 标签
     */
    public final Label label() {
        return label;
    }

    /**
     * 设置绑定目标
     *
     * @param target 目标
     */
    public final void setTarget(Q target) {
        this.target = target;
    }

    /**
     * 调用绑定
     */
    public final void attach() {
        // Uses the target as currently held; it is null until setTarget runs, so set it first.
        bind(target);
    }

    /**
     * 可绑定对象需要实现此接口
     */
    public interface SessionHolder {
    }

    /**
     * 监听要实现此接口
     */
    public interface ActionListener {
    }

    /**
     * 事件注册机需要实现此接口
     */
    public interface ActionRegistry<R> {
        /** 绑定 */
        void bind(Status status);

        /** 成功 */
        void onSuccess(R r);

        /** 失败 */
        void onFailure(R r);
    }
}
