package us.ne.lanvotro.aop;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;

/**
 * Mapped superclass of the voucher entities; it holds no columns of its own.
 */
@MappedSuperclass
public abstract class AuditableEntity implements Serializable {

    /**
     * Fixed stream version for the superclass part of serialized entities.
     */
    private static final long serialVersionUID = 1L;
}
