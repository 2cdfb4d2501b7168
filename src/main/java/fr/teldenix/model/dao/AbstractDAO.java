/*
 * Gives each entity DAO find-by-key, list-all and write operations for the entity class passed in;
 * subclasses reuse the protected EntityManager for their own queries.
 */
package fr.teldenix.model.dao;

import jakarta.persistence.EntityManager;

import java.util.List;
import java.util.Optional;

/**
 * Common DAO over one EntityManager; save, update and delete each commit their own transaction.
 */
public abstract class AbstractDAO<T,K> implements DAO<T,K> {
    private final Class<T> type;
    protected final EntityManager em;

    protected AbstractDAO(Class<T> type, EntityManager em) {
        this.type = type;
        this.em = em;
    }

    @Override
    public Optional<T> find(K id) {
        return Optional.ofNullable(em.find(type, id));
    }

    @Override
    public List<T> findAll() {
        // The JPQL entity name is the class's simple name, which matches JPA's default for an
        // entity declared without an explicit name.
        return em.createQuery("SELECT e FROM " + type.getSimpleName() + " e", type).getResultList();
    }

    @Override
    public void save(T obj) {
        em.getTransaction().begin();
        em.persist(obj);
        em.getTransaction().commit();
    }

    @Override
    public void update(T obj) {
        em.getTransaction().begin();
        em.merge(obj);
        em.getTransaction().commit();
    }

    @Override
    public void delete(T obj) {
        em.getTransaction().begin();
        // remove accepts only a managed instance, so a detached object is merged first and the
        // managed copy returned by merge is removed.
        em.remove(em.contains(obj) ? obj : em.merge(obj));
        em.getTransaction().commit();
    }
}
