/*
 * Converts a follow API result into a Follow entity, mapping follower and followee through the
 * shared UserMapper and copying the two relationship flags into a Relationship.
 */
package unnamed;

import com.torvera.android.entity.Follow;
import com.torvera.android.entity.Relationship;
import com.torvera.android.entity.User;
import com.torvera.mobile.kmp.openapi.data.FollowRelationshipDTO;
import com.torvera.mobile.kmp.openapi.data.FollowResultDTO;
import com.torvera.mobile.kmp.openapi.data.FollowWithDetailsDTO;
import com.torvera.mobile.kmp.openapi.data.UserDTO;

public final class FollowMapper {
    public final UserMapper userMapper;

    public FollowMapper(UserMapper userMapper) {
        this.userMapper = userMapper;
    }

    public final Follow toFollow(FollowResultDTO followResultDTO) {
        FollowWithDetailsDTO result = followResultDTO.getResult();

        result.getId();
        UserDTO follower = result.getFollower();

        // Both users go through the static toUser, with this instance's mapper passed in.
        User user = UserMapper.toUser(this.userMapper, follower);
        User followee = UserMapper.toUser(this.userMapper, result.getFollowee());
        FollowRelationshipDTO followRelationship = result.getRelationship();
        // Argument order matters: the following-other-user flag goes first and the follows-me flag
        // second.
        Relationship relationship = new Relationship(followRelationship.getFollowingOtherUser(), followRelationship.getUserFollowsMe());
        return new Follow(user, followee, relationship);
    }
}
