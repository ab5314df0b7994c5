/*
 * Kotlin one-argument function object, shared through a single static instance, that answers true
 * only when an ItemPage reports a positive item count.
 */
package galbeBex;

import app.sdk.lib.module.data.model.page.item.ItemPage;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyPredicate extends Lambda<Boolean>
implements Function1<ItemPage, Boolean> {
  public static final NonEmptyPredicate INSTANCE;

  static {
    INSTANCE = new NonEmptyPredicate();
  }

  @Override
  public final Boolean invoke(ItemPage pageInterface) {
    // A count of zero, or below zero, gives false.
    return (pageInterface.getItemCount() > 0);
  }

  public NonEmptyPredicate() {
    super(1);
  }
}
