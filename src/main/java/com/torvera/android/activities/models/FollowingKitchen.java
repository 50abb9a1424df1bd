/*
 * Wraps a followed kitchen entity by copying its created and updated strings and converting its
 * user through User.entityToModel; entityToModel just calls the constructor.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.FollowingKitchenEntity;

public class FollowingKitchen {
	private String created;
	private String updated;
	private User user;
	/**
	 * Starts true for every instance and is not read from the entity, so only setFollowing changes
	 * it.
	 */
	private boolean isFollowing = true;

	public FollowingKitchen(FollowingKitchenEntity entity) {
		this.created = entity.getCreated();
		this.updated = entity.getUpdated();
		this.user = User.entityToModel(entity.getUser());
	}

	public boolean isFollowing() {
		return isFollowing;
	}

	public String getCreated() {
		return created;
	}

	public String getUpdated() {
		return updated;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setFollowing(boolean isFollowing) {
		this.isFollowing = isFollowing;
	}

	public static FollowingKitchen entityToModel(FollowingKitchenEntity entity) {
		return new FollowingKitchen(entity);
	}
}
