package edu.garvevik.rj1621.domain;

/**
 * A row of View_User, read into the User that it wraps.
 */
public class UserView {
	private User user;

	public UserView(User user) {
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
