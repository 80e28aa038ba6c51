// Stand-in for the Play services Tasks helper (outside code): completed tasks.
package u4;

public final class k_2 {
    public static v_2 e(Object result) {
        v_2 task = new v_2();
        task.setResult(result);
        return task;
    }

    public static v_2 d(Exception e) {
        v_2 task = new v_2();
        task.setException(e);
        return task;
    }
}
