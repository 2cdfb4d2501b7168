/*
 * Declares a generic contract to find, list, save, update and delete entities of type T keyed by
 * K.
 */
package fr.teldenix.model.dao;

import java.util.List;
import java.util.Optional;

public interface DAO<T,K> {

    public Optional<T> find(K id);

    public List<T> findAll();

    public void save(T obj);

    public void update(T obj);

    public void delete(T obj);
    
}
