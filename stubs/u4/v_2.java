// Stand-in name for the Play services task: see tasks.Task.
package u4;

public final class v_2 extends tasks.Task<Object> {
}
