/*
 * Interactor built with a RemoteDataSource; it has no fields.
 */
package app.repository;

import app.repository.datasource.RemoteDataSource;

public final class MainInteractor {

    public MainInteractor(RemoteDataSource mainDatasource) {
    }

}
