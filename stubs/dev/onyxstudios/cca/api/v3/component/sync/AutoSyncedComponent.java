// Stand-in for Cardinal Components' AutoSyncedComponent (marks a component that ComponentKey.sync copies to the client side), as the brief fixes it.
package dev.onyxstudios.cca.api.v3.component.sync;

import dev.onyxstudios.cca.api.v3.component.Component;

public interface AutoSyncedComponent extends Component {
}
