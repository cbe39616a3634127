/*
 * Supplies the NoteListRepository built by RepositoryModule as a Dagger Factory. Both get() and
 * the static provideTasksRepository proxy call module.provideTasksRepository() afresh on each call
 * and pass the result through Preconditions.checkNotNullFromProvides, so a null from the module
 * fails at once instead of being injected.
 */
package com.evdetix.app.ebook.model.idea.di;

import com.evdetix.app.ebook.data.repository.NoteListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideTasksRepositoryFactory implements Factory<NoteListRepository> {
    private final RepositoryModule module;

    public RepositoryModule_ProvideTasksRepositoryFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public NoteListRepository get() {
        return Preconditions.checkNotNullFromProvides(module.provideTasksRepository());
    }

    /**
     * Keeps no cached instance, so every get() on the returned factory asks the module again.
     */
    public static RepositoryModule_ProvideTasksRepositoryFactory create(RepositoryModule module) {
        return new RepositoryModule_ProvideTasksRepositoryFactory(module);
    }

    /**
     * Proxies {@link RepositoryModule#provideTasksRepository()}.
     */
    public static NoteListRepository provideTasksRepository(RepositoryModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideTasksRepository());
    }
}
