/*
 * Stand-in for the EJB container's MessageDrivenContext: it records
 * setRollbackOnly and answers getRollbackOnly; nothing else of the container
 * is there.
 */
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import javax.ejb.MessageDrivenContext;

/**
 * Makes MessageDrivenContexts that record whether the transaction was marked
 * rollback-only.
 */
public final class ContainerContext implements InvocationHandler {

  /** Whether setRollbackOnly was called. */
  private boolean rollbackOnly;

  /** Use {@link #create()}. */
  private ContainerContext() {
  }

  /**
   * Makes a context whose transaction is not marked.
   *
   * @return the context.
   */
  public static MessageDrivenContext create() {
    return (MessageDrivenContext) Proxy.newProxyInstance(
      ContainerContext.class.getClassLoader(),
      new Class<?>[] {MessageDrivenContext.class }, new ContainerContext());
  }

  @Override
  public Object invoke(final Object proxy, final java.lang.reflect.Method method,
    final Object[] args) {
    switch (method.getName()) {
      case "setRollbackOnly":
        rollbackOnly = true;
        return null;
      case "getRollbackOnly":
        return rollbackOnly;
      case "toString":
        return "ContainerContext[rollbackOnly=" + rollbackOnly + "]";
      default:
        throw new UnsupportedOperationException(method.getName());
    }
  }
}
