/*
 * Wraps one Program under a data field, which is null until passed to the constructor or to
 * setData.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Program;

public class GetProgramResponse{
	private Program data;

	public GetProgramResponse() {
	}

	public GetProgramResponse(Program data) {
		this.data = data;
	}

	public Program getData(){
		return data;
	}

	public void setData(Program data){
		this.data = data;
	}

 }
