package evlenia;

import androidx.annotation.Nullable;
import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements InstanceFactory<SessionManager> {
	public final PerformanceModule module;
	
	public SessionManagerFactory(PerformanceModule module) {
		this.module = module;
	}
	
	public static SessionManager provideSessionManager(PerformanceModule module) {
		return NullChecks.requireNonNull(
				module.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
	}
	
	public static SessionManagerFactory create(PerformanceModule module) {
		return new SessionManagerFactory(module);
	}
	
	@Override
	public SessionManager get() {
		return provideSessionManager(module);
	}
}
